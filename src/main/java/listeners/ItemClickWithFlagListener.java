package listeners;

/**
 * Told which item was tapped, with its native flag.
 */
public interface ItemClickWithFlagListener
{
    /**
     * OpenDetailsListener passes both values on as EXTRA_POSITION and EXTRA_NATIVE.
     */
    void onItemClick(int position, boolean isNative);
}
