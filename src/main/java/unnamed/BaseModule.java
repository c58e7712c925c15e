/*
 * Empty implementation of Registrable with no members of its own.
 */
package unnamed;

@SuppressWarnings( "unused" )
public class BaseModule implements Registrable {
}
