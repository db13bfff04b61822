package j4;

/** Stand-in for the image library's transition target type. */
public final class l_2 {}
