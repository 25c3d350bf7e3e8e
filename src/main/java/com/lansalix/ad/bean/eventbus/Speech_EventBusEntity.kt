package com.lansalix.ad.bean.eventbus

import android.os.Bundle

/** The module's EventBus message: what happened (msg) and its values. */
class Speech_EventBusEntity(val msg: String, val data: Bundle)
