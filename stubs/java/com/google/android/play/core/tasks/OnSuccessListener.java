// Stand-in for Play Core's task listener (com.google.android.play:core), see Task.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
