package app.lottery;

import app.resource.ErrorResource;
import app.resource.LoadingResource;
import app.resource.Resource;
import app.resource.SuccessResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each handler runs its callback only for its own subtype and always returns the same resource, so
 * one result can pass through all three in turn.
 */
public final class ResultCallbacksKt
{
  public static final <T> Resource<T> onError(Resource<? extends T> $receiver, final Function1<? super String, Unit> onResult)
  {
    Intrinsics.checkNotNullParameter($receiver, "$this$onError");
    Intrinsics.checkNotNullParameter(onResult, "onResult");
    if ($receiver instanceof ErrorResource) {
      onResult.invoke(((ErrorResource)$receiver).getError());
    }
    return (Resource<T>)$receiver;
  }
  
  public static final <T> Resource<T> onLoading(Resource<? extends T> $receiver, final Function1<? super T, Unit> onResult)
  {
    Intrinsics.checkNotNullParameter($receiver, "$this$onLoading");
    Intrinsics.checkNotNullParameter(onResult, "onResult");
    if ($receiver instanceof LoadingResource) {
      // Loading data may be null and is handed over as is.
      onResult.invoke((T)((LoadingResource)$receiver).getData());
    }
    return (Resource<T>)$receiver;
  }
  
  public static final <T> Resource<T> onSuccess(Resource<? extends T> $receiver, final Function1<? super T, Unit> onResult)
  {
    Intrinsics.checkNotNullParameter($receiver, "$this$onSuccess");
    Intrinsics.checkNotNullParameter(onResult, "onResult");
    if ($receiver instanceof SuccessResource) {
      onResult.invoke((T)((SuccessResource)$receiver).getData());
    }
    return (Resource<T>)$receiver;
  }
}
