/*
 * Base type for the loading, success and error states. Its only public constructor takes a
 * DefaultConstructorMarker, which each subclass passes as null. The nested Factory, published as
 * Companion, creates each kind.
 */
package app.resource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Resource<T>
  {
  
  public static final Factory Companion = new Factory(null);
  
  private Resource() {}
  
  // Marker constructor used by the subclasses
  public Resource(DefaultConstructorMarker marker)
  {
    this();
  }
  
public static final class Factory
{
  public final <T> LoadingResource<T> loading(T data)
{
  return new LoadingResource(data);
}

public final <T> SuccessResource<T> success(T data)
{
  return new SuccessResource(data);
}

public final ErrorResource error(String error)
{
  // Only error rejects null input; loading and success accept null data.
  Intrinsics.checkNotNullParameter(error, "error");
  return new ErrorResource(error);
}

private Factory() {}

// Marker constructor used for the companion instance
public Factory(DefaultConstructorMarker marker)
{
  this();
}
  }
  }
