/*
 * Runnable that hands the node currently held by a MainThreadHandler to that node's TreeRoot,
 * wrapped in a NodeTask. The node is read when run executes, not when the task is built.
 */
package app.ads.walker;

import com.iab.omid.library.adcolony.walking.TreeWalker$IOException;
import com.iab.omid.library.adcolony.walking.b$Exception;

/**
 * Tarea que entrega el nodo actual a su cola de recorrido.
 */
public class TreeWalkTask implements Runnable {

    public final MainThreadHandler session;

    public TreeWalkTask(MainThreadHandler session) {
        this.session = session;
    }

    @Override
    public void run() {
        try {
            WalkerNode node = session.node;
            try {
                node.source.submit(new NodeTask(node));
            } catch (b$Exception exception) {
            }
        } catch (TreeWalker$IOException exception) {
        }
    }

}
