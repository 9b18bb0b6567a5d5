package app.resource;

import j.y.d.j_2;

/**
 * Subclasses pass null to the marker constructor, and Resource ignores that argument.
 */
public abstract class Resource<T>
  {
  
  public static final Factory Companion = new Factory(null);
  
  private Resource() {}
  
  // Marker constructor used by the subclasses
  public Resource(j.y.d.g_2 marker)
  {
    this();
  }
  
public static final class Factory
{
  public final <T> LoadingResource<T> loading(T data)
{
  // loading and success accept null data.
  return new LoadingResource(data);
}

public final <T> SuccessResource<T> success(T data)
{
  return new SuccessResource(data);
}

public final ErrorResource error(String error)
{
  j_2.c(error, "error");
  return new ErrorResource(error);
}

private Factory() {}

// Marker constructor used for the companion instance
public Factory(j.y.d.g_2 marker)
{
  this();
}
  }
  }
