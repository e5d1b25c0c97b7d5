/*
 * Hands the launching intent to WXHelper, then opens MainActivity and finishes itself.
 */
package com.solnelor.aldania.wxapi

import android.app.Activity
import android.content.Intent
import app.aigc.WXHelper
import com.solnelor.aldania.ui.MainActivity

class WXEntryActivity : Activity() {

    override fun onResume() {
        super.onResume()
        WXHelper.handleIntent(intent)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

}
