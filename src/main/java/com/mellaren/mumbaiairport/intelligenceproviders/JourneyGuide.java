/*
 * Schedules a one-off background job for a pinned flight, set to run three hours before the
 * flight's estimated time, or at once if less time remains. init must supply a Context first;
 * invalidate clears it, making later pins no-ops. The flight travels as JSON in the job's extras,
 * and the job id is the hash of the flight id.
 */
package com.mellaren.mumbaiairport.intelligenceproviders;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.PersistableBundle;

import com.google.gson.Gson;
import com.mellaren.mumbaiairport.model.Flight;
import com.mellaren.mumbaiairport.services.AIJobScheduler;
import com.mellaren.mumbaiairport.utils.JobServiceUtils;

public class JourneyGuide {
    private Context mContext;
    // Three hours in milliseconds: the job runs this long before the estimated flight time
    private static final int TIME_DIFF = 10800000;

    public void init(Context context) {
        mContext = context;
    }

    public void invalidate() {
        mContext = null;
    }

    public void onPinFlight(Flight flight) {

        if (mContext == null)
            return;

        // The estimated time must be epoch milliseconds written as digits; any other text makes
        // parseLong throw.
        Long flightTime = Long.parseLong(flight.getEstimatedTime());
        Long currentTime = System.currentTimeMillis();

        Long differenceInTime = (flightTime - currentTime);
        ComponentName componentName = new ComponentName(mContext, AIJobScheduler.class);
        String json = new Gson().toJson(flight);
        PersistableBundle values = new PersistableBundle();
        values.putString("flight", json);

        int jobId = flight.getId().hashCode();
        JobInfo jobInfo = null;
        // Flights whose estimated time has passed are dropped without scheduling.
        if (differenceInTime < 0) {
            return;
        } else if (differenceInTime < TIME_DIFF) {
            jobInfo = JobServiceUtils.getJobInfoForFutureTask(mContext, 0L, componentName, jobId, values);
        } else {

            // Example: a flight five hours away gives 18000000 - 10800000 = 7200000, so the job
            // runs in two hours.
            Long toBeExcecutedAt = differenceInTime - TIME_DIFF;
            jobInfo = JobServiceUtils.getJobInfoForFutureTask(mContext, toBeExcecutedAt, componentName, jobId, values);
        }

        JobScheduler jobScheduler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? mContext.getSystemService(JobScheduler.class) : (JobScheduler) mContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobInfo != null) {
            try {
                jobScheduler.schedule(jobInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
