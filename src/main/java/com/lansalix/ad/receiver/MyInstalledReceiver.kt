package com.lansalix.ad.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lansalix.ad.bean.eventbus.Speech_EventBusEntity
import org.greenrobot.eventbus.EventBus

/** An installed app is posted to the module's pages as "package_added" ("package:<name>"). */
class MyInstalledReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Other actions are ignored. For package broadcasts, the filter must name the "package"
        // data scheme, or nothing arrives.
        if (Intent.ACTION_PACKAGE_ADDED == intent.action) {
            val data = Bundle()
            // dataString is "package:<name>", not the bare package name.
            data.putString("add_package", intent.dataString)
            EventBus.getDefault().post(Speech_EventBusEntity("package_added", data))
        }
    }

    companion object {
        /** A receiver for one page to register. */
        fun getInstance(): MyInstalledReceiver = MyInstalledReceiver()
    }
}
