package app.util.pair;

import app.util.ListHelpers;

/* `ObjectPair<F, S>` is generic class representing a pair of two objects.
 * It includes fields `first` and `second` of types `F` and `S`.
 * The class overrides `equals` and `hashCode` methods, enabling pairs to be compared and hashed correctly.
 * A custom `toString` method is provided to print pairs in a readable format.
 * */


public class ObjectPair <F, S> {
    public F first;
    public S second;

    public ObjectPair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    // Checks if two pairs are equal.
    @Override
    public boolean equals(Object o) {
        // Checks if the comparison object is not an instance of ObjectPair, then return false
        if(!(o instanceof ObjectPair)) {
            return false;
        } else {
            ObjectPair other = (ObjectPair)o;
            // Both components must be the same reference or equal
            return (other.first == this.first || other.first != null && other.first.equals(this.first)) && (other.second == this.second || other.second != null && other.second.equals(this.second));
        }
    }

    @Override
    public int hashCode() {
        //Computes a hash by using XOR `^` between hash of `first` and `second`, ensuring that two equal pairs will have the same hash.
        int firstHash = this.first == null ? 0 : this.first.hashCode();
        int secondHash = this.second == null ? 0 : this.second.hashCode();
        return firstHash ^ secondHash;
    }

    @Override
    public String toString() {
        return ListHelpers.startBuilder("Pair{").append(String.valueOf(this.first)).append(" ").append(String.valueOf(this.second)).append("}").toString();
    }

}
