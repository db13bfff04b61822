package c2;

/** Stand-in for the image library's encode options. */
public final class h_2 {}
