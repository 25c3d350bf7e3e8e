package com.dorvanor.sdk.device;

import android.content.Context;
import android.text.TextUtils;

import com.dorvanor.sdk.config.EndpointConfig;
import com.dorvanor.sdk.manager.BDManager;
import com.dorvanor.sdk.report.ReportDispatcher;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 事件收集
 */
public class EventReporter
{
	/**
	 * Event collector, used through getInstance. The constructor is private.
	 */
	private String eventFileName = "event.dat";

	private EventReporter()
	{

	}

	/**
	 * Builds one event as JSON and sends it to the event URL. Any exception drops the event
	 * without notice.
	 */
	private void sendEvent(Context context, int mt, int type, String tagId, int code, String tcode, long time)
	{
		try
		{
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("tagid", tagId);
			jsonObject.put("os", 1);
			jsonObject.put("mt", mt);
			// 接口类型
			if (type != 0)
			{
				jsonObject.put("type", type);
			}
			//imei
			String device_id = DeviceInfo.getImei(context);
			jsonObject.put("imei", device_id);
			//unix时间戳
			jsonObject.put("t", time);
			// 事件代码
			jsonObject.put("code", code);
			// 事件对应的编号
			if (!TextUtils.isEmpty(tcode))
			{
				jsonObject.put("tcode", tcode);
			}
			// sdk版本
			jsonObject.put("sdkv", DeviceInfo.getSdkVersion());
			EventStore.send(jsonObject.toString(), EndpointConfig.getEventUrl());
		}
		catch (Exception e)
		{
		}
	}

	private static EventReporter instance;

	public static EventReporter getInstance()
	{
		if (instance == null)
		{
			instance = new EventReporter();
		}
		return instance;
	}

	/**
	 * 上传设备信息
	 *
	 * @param c     context
	 * @param tagId 位置id
	 */
	public void reportDeviceInfo(final Context c, final String tagId)
	{
		BDManager.getStance().getThreadPoolExecutor().execute(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					HashMap<String, Object> deviceInfo = DeviceInfo.getDeviceInfo(c, tagId);

					JSONObject jsonObject = new JSONObject(deviceInfo);

					String deviceInfoJson = jsonObject.toString();

					EventStore.save(c, deviceInfoJson);
				}
				catch (Exception e)
				{

				}
			}
		});
		ReportDispatcher.getInstance().report(c, tagId);
	}

	/**
	 * 上传设备信息
	 *
	 * @param c       context
	 * @param tagId   位置id
	 * @param bidInfo bid相关信息
	 */
	public void reportDeviceInfoWithExtra(final Context c, final String tagId, final String bidInfo)
	{
		// The bid variant sends the data at once to the device-info URL instead of storing it.
		BDManager.getStance().getThreadPoolExecutor().execute(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					HashMap<String, Object> deviceInfo = DeviceInfo.getBidDeviceInfo(c, tagId, bidInfo);

					JSONObject jsonObject = new JSONObject(deviceInfo);

					String deviceInfoJson = jsonObject.toString();

					EventStore.send(deviceInfoJson, EndpointConfig.getDeviceInfoUrl());
				}
				catch (Exception e)
				{

				}
			}
		});
	}

	/**
	 * 上报事件
	 *
	 * @param c     context
	 * @param mt    mt
	 * @param type  事件类型
	 * @param tagId 位置id
	 * @param code  事件代码
	 */
	public void reportEvent(Context c, int mt, int type, String tagId, int code)
	{
		reportEventAsync(c, mt, type, tagId, code, "");
	}

	/**
	 * 上报事件
	 *
	 * @param c         context
	 * @param mt        mt
	 * @param type      事件类型
	 * @param tagId     位置id
	 * @param code      事件代码
	 * @param tcodeLong 事件参数
	 */
	public void reportEventCode(Context c, int mt, int type, String tagId, int code, int tcodeLong)
	{
		// The int parameter is sent as a decimal string, so 42 becomes "42".
		reportEventAsync(c, mt, type, tagId, code, String.valueOf(tcodeLong));
	}

	/**
	 * 上报事件
	 *
	 * @param c     context
	 * @param mt    mt
	 * @param type  事件类型
	 * @param tagId 位置id
	 * @param code  事件代码
	 * @param tcode 事件参数
	 */
	public void reportEventAsync(final Context c, final int mt, final int type, final String tagId, final int code, final String tcode)
	{
		// The time is captured on the caller's thread so the event keeps the moment it was
		// reported, not when the pool runs it.
		final long time = System.currentTimeMillis();
		BDManager.getStance().getThreadPoolExecutor().execute(new Runnable()
		{
			@Override
			public void run()
			{
				sendEvent(c, mt, type, tagId, code, tcode, time);
			}
		});
	}

}
