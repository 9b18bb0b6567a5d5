/*
 * Kotlin-style extension helpers that run a callback only when a Resource has the matching
 * subtype. Each one returns the same resource unchanged, so onLoading, onSuccess and onError can
 * be chained on one value and at most one callback fires.
 */
package app.lottery;

import app.resource.ErrorResource;
import app.resource.LoadingResource;
import app.resource.Resource;
import app.resource.SuccessResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultCallbacksKt
{
  public static final <T> Resource<T> onError(Resource<? extends T> resource, final Function1<? super String, Unit> onResult)
  {
    Intrinsics.checkNotNullParameter(resource, "$this$onError");
    Intrinsics.checkNotNullParameter(onResult, "onResult");
    if (resource instanceof ErrorResource) {
      // The callback gets the error string; for any other subtype it is skipped.
      onResult.invoke(((ErrorResource)resource).getError());
    }
    return (Resource<T>)resource;
  }
  
  public static final <T> Resource<T> onLoading(Resource<? extends T> resource, final Function1<? super T, Unit> onResult)
  {
    Intrinsics.checkNotNullParameter(resource, "$this$onLoading");
    Intrinsics.checkNotNullParameter(onResult, "onResult");
    if (resource instanceof LoadingResource) {
      // Loading passes its data along, and that data may be null because LoadingResource accepts
      // null.
      onResult.invoke((T)((LoadingResource)resource).getData());
    }
    return (Resource<T>)resource;
  }
  
  public static final <T> Resource<T> onSuccess(Resource<? extends T> resource, final Function1<? super T, Unit> onResult)
  {
    Intrinsics.checkNotNullParameter(resource, "$this$onSuccess");
    Intrinsics.checkNotNullParameter(onResult, "onResult");
    if (resource instanceof SuccessResource) {
      onResult.invoke((T)((SuccessResource)resource).getData());
    }
    return (Resource<T>)resource;
  }
}
