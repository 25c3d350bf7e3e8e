package com.dorvanor.sdk.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.obbevel.kdvideo.permission.plugin.PermissionManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the installed packages that are not system apps, as name and package-name pairs.
 */
public class InstalledAppCollector
{
	private Context cxt;

	public InstalledAppCollector(Context ctx)
	{
		cxt = ctx;
	}

	/**
	 * @return 已安装应用package的列表
	 */
	public List<PackageInfo> getInstalledPackages()
	{
		PackageManager manager = cxt.getPackageManager();
		// Flags 0 asks for basic PackageInfo only. The list comes through PermissionManager, not
		// straight from PackageManager.
		List<PackageInfo> packinfos = PermissionManager.getInstalledPackages(manager, 0);
		return packinfos;
	}

	public AppInfoList getUserApps()
	{
		PackageManager pm = cxt.getPackageManager();
		AppInfoList appList = new AppInfoList();

		List<PackageInfo> packages = getInstalledPackages();
		for (PackageInfo pkg : packages)
		{
			// A package is kept only when FLAG_SYSTEM is clear.
			if ( (pkg.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0)
			{
				// 非系统应用
				AppInfo appInfo = new AppInfo();

				appInfo.setPackageName(pkg.packageName);
				// The label is converted to a String so AppInfo holds plain text, not a
				// CharSequence.
				appInfo.setName(pm.getApplicationLabel(pkg.applicationInfo).toString());

				appList.add(appInfo);
			}
		}

		return appList;
	}

	public class AppInfo
	{
		private String name;
		private String packageName;

		public String getName()
		{
			return name;
		}

		public String getPackageName()
		{
			return packageName;
		}

		/**
		 * Returns null if building the object throws. Callers must skip null.
		 */
		public JSONObject toJson()
		{
			try
			{
				JSONObject o = new JSONObject();
				o.put("name", name);
				o.put("packageName", packageName);
				return o;
			}
			catch (Exception e)
			{
				return null;
			}
		}

		public void setName(String name)
		{
			this.name = name;
		}

		public void setPackageName(String packageName)
		{
			this.packageName = packageName;
		}

	}
	public class AppInfoList
	{
		private List<AppInfo> items = new ArrayList<AppInfo>();

		public JSONArray toJsonArray()
		{
			JSONArray array = new JSONArray();
			for (AppInfo item : items)
			{
				JSONObject o = item.toJson();
				// Items whose JSON failed are left out, so the array can be shorter than the list.
				if (o != null)
				{
					array.put(o);
				}
			}
			return array;
		}

		public void add(AppInfo i)
		{
			items.add(i);
		}
	}

	/**
	 * Returns an empty string when anything throws. It never returns null.
	 */
	public String toJson()
	{
		String json = "";

		try
		{
			JSONObject object = new JSONObject();
			AppInfoList appList = getUserApps();
			object.put("", appList.toJsonArray());

			json = object.toString();
		}
		catch (Exception e)
		{

		}

		return json;
	}

	// 格式化时间,"yyyy-MM-dd HH:mm:ss"
	public static String formatTime(long time)
	{
		// The format is a 24-hour pattern. The time is taken as epoch milliseconds in the device's
		// default zone.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
		String date = sdf.format(new Date(time));
		return date;
	}
}
