/*
 * Sets up the utility library, the ARouter router and StaticExampleServer with the application as
 * the process starts.
 */
package com.torvato.app

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.torvato.standin.StaticExampleServer

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        ARouter.init(this)
        StaticExampleServer.start(this)
    }
}
