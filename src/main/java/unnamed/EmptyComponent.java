/*
 * Stateless marker; the package-private constructor restricts creation to this package.
 */
package unnamed;

public final class EmptyComponent {
    EmptyComponent() {}
}
