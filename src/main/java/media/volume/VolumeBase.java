/*
 * Declares an empty public class with no fields or methods.
 */
package media.volume;

public
class VolumeBase {
}
