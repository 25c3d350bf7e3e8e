/*
 * Supplies a new SpeechController on every invoke, usable as a factory function.
 */
package com.lansalix.ad.ui.activity

import com.lansalix.ad.replacelib.ofs.SpeechController

object SpeechControllerProvider : () -> SpeechController {
  override fun invoke(): SpeechController = SpeechController()
}
