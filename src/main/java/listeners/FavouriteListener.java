package listeners;

/**
 * Told by FavouriteAdapter when a favourite is tapped or removed.
 */
public interface FavouriteListener {}
