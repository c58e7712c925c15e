/*
 * MapComponentBase whose static initializer creates and discards MapFactoryD, A, B and C.
 */
package unnamed;

final class MapComponent implements MapComponentBase {
    static {
        new MapFactoryD();
        new MapFactoryA();
        new MapFactoryB();
        new MapFactoryC();
    }
}
