package s2;

/** Stand-in for the image library's lifecycle-aware type. */
public interface g_2 {}
