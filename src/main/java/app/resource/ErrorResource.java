/*
 * Resource subtype carrying an error message, with value equality on that message, so two errors
 * with the same text compare and hash alike.
 */
package app.resource;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResource
  extends Resource
{
  private final String error;
  
  public ErrorResource(String error)
  {
    
    // Resource's no-argument constructor is private, so subclasses go through its marker
    // constructor with null.
    super(null);
    this.error = error;
  }
  
  public final String getError()
  {
    return this.error;
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (this != other) {
      if ((other instanceof ErrorResource))
      {
        ErrorResource that = (ErrorResource)other;
        if (Intrinsics.areEqual(this.error, that.error)) {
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
    Object value = this.error;
    // A null message hashes to 0, which keeps this consistent with equals treating two nulls as
    // equal.
    return value != null ? value.hashCode() : 0;
  }
  
  @Override
  public String toString()
  {
    return "ErrorResource(error=" + this.error + ")";
  }
}
