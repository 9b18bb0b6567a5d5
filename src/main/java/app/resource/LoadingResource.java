/*
 * Resource subtype for the in-progress state, carrying optional data with value equality on it.
 */
package app.resource;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingResource<T>
  extends Resource<T>
{
  private final T data;
  
  public LoadingResource(T data)
  {
    
    super(null);
    // Data is stored as given, null included; onLoading passes it straight to its callback.
    this.data = data;
  }
  
  public final T getData()
  {
    return data;
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (this != other) {
      if ((other instanceof LoadingResource))
      {
        LoadingResource that = (LoadingResource)other;
        if (Intrinsics.areEqual(data, that.data)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    // Null data hashes to 0, which matches equals, where Intrinsics.areEqual treats two nulls as
    // equal.
    Object value = data;
    return value != null ? value.hashCode() : 0;
  }
  
  @Override
  public String toString()
  {
    return "LoadingResource(data=" + data + ")";
  }
}
