/*
 * Adapts Android view clicks to one shared Listener, passing each click the integer source id
 * fixed at construction so the listener can tell its sources apart.
 */
package com.example.phonelocator.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View view) {
        // The stored id goes first, followed by the clicked view.
        this.mListener._internalCallbackOnClick(this.mSourceId, view);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
