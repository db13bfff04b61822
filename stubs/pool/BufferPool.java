package pool;

/** Stand-in for the image library's array pool, which callers hand on to the header parsers. */
public class BufferPool {}
