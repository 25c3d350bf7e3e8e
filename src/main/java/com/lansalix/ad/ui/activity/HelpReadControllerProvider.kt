/*
 * Supplies a new HelpReadController on every call, as a factory function.
 */
package com.lansalix.ad.ui.activity

import com.lansalix.ad.replacelib.ofs.HelpReadController

object HelpReadControllerProvider : () -> HelpReadController {
  override fun invoke(): HelpReadController = HelpReadController()
}
