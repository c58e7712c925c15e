/*
 * Stand-in for Google Play services: the client that connects the APIs it was built with
 * (GoogleApiClient). No Play services app is on the device, so connecting builds each API's client
 * here and connects it at once.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Api;
import unnamed.ApiCall;
import unnamed.Client;
import unnamed.ClientSettings;
import unnamed.ConnectionCallbacks;
import unnamed.ConnectionFailedListener;
import unnamed.OnConnectionFailedListener;
import unnamed.PendingResult;
import unnamed.Result;

public final class GoogleApiClient {
    private final Context context;
    private final List<Api<?>> apis;
    private final Map<Object, Client> clients = new HashMap<>();
    private final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
    private final List<OnConnectionFailedListener> failedListeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private GoogleApiClient(Context context, List<Api<?>> apis) {
        this.context = context;
        this.apis = apis;
    }

    public synchronized void registerConnectionCallbacks(ConnectionCallbacks callbacks) {
        // A callback added after connect() only joins the list and gets no onConnected here,
        // unlike Play services, which calls its onConnected at once when the client is already
        // connected.
        connectionCallbacks.add(callbacks);
    }

    public synchronized void registerConnectionFailedListener(OnConnectionFailedListener listener) {
        failedListeners.add(listener);
    }

    /** Builds and connects every API's client, then tells the callbacks on the main thread. */
    public synchronized void connect() {
        if (!clients.isEmpty()) {
            return;
        }
        ConnectionFailedListener failed = result -> {
            for (OnConnectionFailedListener listener : listeners()) {
                listener.onConnectionFailed(result);
            }
        };
        for (Api<?> api : apis) {
            Client client = build(api, failed);
            client.connect();
            clients.put(api.getClientKey(), client);
        }
        final List<ConnectionCallbacks> callbacks = new ArrayList<>(connectionCallbacks);
        mainHandler.post(() -> {
            for (ConnectionCallbacks c : callbacks) {
                c.onConnected(null);
            }
        });
    }

    private <O> Client build(Api<O> api, ConnectionFailedListener failed) {
        ConnectionCallbacks callbacks = new ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle connectionHint) {
            }

            @Override
            public void onConnectionSuspended(int cause) {
                for (ConnectionCallbacks c : callbacks()) {
                    c.onConnectionSuspended(cause);
                }
            }
        };
        return api.getClientBuilder().buildClient(context, Looper.getMainLooper(), new ClientSettings(null), null,
                callbacks, failed);
    }

    private synchronized List<ConnectionCallbacks> callbacks() {
        return new ArrayList<>(connectionCallbacks);
    }

    private synchronized List<OnConnectionFailedListener> listeners() {
        return new ArrayList<>(failedListeners);
    }

    public synchronized void disconnect() {
        for (Client client : clients.values()) {
            client.disconnect();
        }
        clients.clear();
    }

    /** Runs the call on its API's client; the call is also its pending result. */
    @SuppressWarnings("unchecked")
    public synchronized <R extends Result, C extends Client> PendingResult<R> enqueue(ApiCall<C> call) {
        call.run((C) clients.get(call.getClientKey()));
        return (PendingResult<R>) (PendingResult<?>) call;
    }

    public static final class Builder {
        private final Context context;
        private final List<Api<?>> apis = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addApi(Api<?> api) {
            apis.add(api);
            return this;
        }

        public GoogleApiClient build() {
            // Builds a client even when no API was added, unlike Play services, whose
            // Builder.build() throws IllegalArgumentException in that case.
            return new GoogleApiClient(context, new ArrayList<>(apis));
        }
    }
}
