/*
 * Defines the WorkManager job that MyFirebaseMessagingService enqueues for data messages; doWork
 * only writes a log line and reports success.
 */
package iq.alkafeel.shareefabintalhasan.notifi

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import iq.alkafeel.shareefabintalhasan.TAG

/**
 * Worker for scheduling tasks using WorkManager.
 *
 */
class MyWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    override fun doWork(): Result {
        Log.d(TAG, "Performing long running task in scheduled job")
        return Result.success()
    }
}
