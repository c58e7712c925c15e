package unnamed;

/**
 * The fragment base under the name that parameters and page providers use.
 */
public class HostFragment extends bm {
}
