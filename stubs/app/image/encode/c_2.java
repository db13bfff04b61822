package app.image.encode;

/** Stand-in for the image library's registry type that ImageTypeContext carries. */
public final class c_2 {}
