/*
 * Builds one child walker and a root walker that delegates to it.
 */
package app.view.traversal;

public class WalkerHolder {

    public final ChildViewWalker childWalker = new ChildViewWalker();
    public final RootViewWalker rootWalker = new RootViewWalker(childWalker);
}
