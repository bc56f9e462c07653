/*
 * Creates one child walker and a root walker that passes root views to that same child walker.
 */
package view.traversal;

public class TraversalHolder {
    
    public final ChildViewWalker childWalker;
    
    public final RootViewWalker rootWalker;
    
    public TraversalHolder() {
        this.childWalker = new ChildViewWalker();
        this.rootWalker = new RootViewWalker(childWalker);
    }
}
