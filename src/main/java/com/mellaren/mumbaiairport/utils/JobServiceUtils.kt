package com.mellaren.mumbaiairport.utils

import android.app.job.JobInfo
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle

object JobServiceUtils {

    /** a one-off job for [componentName] that runs [delayMs] from now with [extras] */
    @JvmStatic
    fun getJobInfoForFutureTask(context: Context, delayMs: Long, componentName: ComponentName, jobId: Int, extras: PersistableBundle): JobInfo {
        return JobInfo.Builder(jobId, componentName)
            .setMinimumLatency(delayMs)
            .setExtras(extras)
            .build()
    }
}
