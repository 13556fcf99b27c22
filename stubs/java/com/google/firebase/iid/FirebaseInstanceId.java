package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stand-in for firebase-iid's FirebaseInstanceId, whose token comes from Google's servers: it answers an instance id
 * and a token made on the device (random, kept for the process). It replaces the served class of the same name
 * (build/android-res.sh drops the served FirebaseInstanceId.class after unzipping firebase-iid). Only the members
 * the app calls.
 */
public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private final String id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);
    private final String token = id + ":" + UUID.randomUUID().toString().replace("-", "");

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) instance = new FirebaseInstanceId();
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(new InstanceIdResult() {
            @Override public String getId() { return id; }
            @Override public String getToken() { return token; }
        });
    }
}
