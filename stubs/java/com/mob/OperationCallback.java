// The project's stand-in for MobSDK (com.mob, not served by any registry): the result callback.
package com.mob;

public abstract class OperationCallback<T> {

    public abstract void onComplete(T data);

    public abstract void onFailure(Throwable t);
}
