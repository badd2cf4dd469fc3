// Stand-in for the first (context) argument of the picker contract's createIntent.
package unnamed;

public interface PickerRequest {
}
