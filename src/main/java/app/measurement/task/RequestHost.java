package app.measurement.task;

import android.content.Context;

import callbacks.ResultCallback;

/**
 * What a measurement component reaches through its host: the tracker, the parcelable holder, the
 * result callback, the task runner and the context.
 */
public interface RequestHost {
    MeasurementTracker getTracker();

    ParcelableHolder getParcelableHolder();

    ResultCallback getCallback();

    TaskRunner getTaskRunner();

    Context getContext();
}
