/*
 * Resource subtype for a finished result, carrying data with value equality on it, which onSuccess
 * hands to its callback.
 */
package app.resource;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResource<T>
  extends Resource<T>
{
  private final T data;
  
  public SuccessResource(T data)
  {
    
    super(null);
    // Stored without a null check, so a success may carry null data.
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
      if ((other instanceof SuccessResource))
      {
        SuccessResource that = (SuccessResource)other;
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
    Object value = data;
    // Null data hashes to 0, which keeps this consistent with equals.
    return value != null ? value.hashCode() : 0;
  }
  
  @Override
  public String toString()
  {
    return "SuccessResource(data=" + data + ")";
  }
}
