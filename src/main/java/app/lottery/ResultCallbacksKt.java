package app.lottery;

import app.resource.ErrorResource;
import app.resource.LoadingResource;
import app.resource.Resource;
import app.resource.SuccessResource;

import j.s;
import j.y.c.l_2;
import j.y.d.j_2;

/**
 * Each handler runs its callback only for its own subtype and always returns the same resource, so
 * one result can pass through all three in turn.
 */
public final class ResultCallbacksKt
{
  public static final <T> Resource<T> onError(Resource<? extends T> $receiver, final l_2<? super String, s> onResult)
  {
    j_2.c($receiver, "$this$onError");
    j_2.c(onResult, "onResult");
    if ($receiver instanceof ErrorResource) {
      onResult.k(((ErrorResource)$receiver).getError());
    }
    return (Resource<T>)$receiver;
  }
  
  public static final <T> Resource<T> onLoading(Resource<? extends T> $receiver, final l_2<? super T, s> onResult)
  {
    j_2.c($receiver, "$this$onLoading");
    j_2.c(onResult, "onResult");
    if ($receiver instanceof LoadingResource) {
      // Loading data may be null and is handed over as is.
      onResult.k((T)((LoadingResource)$receiver).getData());
    }
    return (Resource<T>)$receiver;
  }
  
  public static final <T> Resource<T> onSuccess(Resource<? extends T> $receiver, final l_2<? super T, s> onResult)
  {
    j_2.c($receiver, "$this$onSuccess");
    j_2.c(onResult, "onResult");
    if ($receiver instanceof SuccessResource) {
      onResult.k((T)((SuccessResource)$receiver).getData());
    }
    return (Resource<T>)$receiver;
  }
}
