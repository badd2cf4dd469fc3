// Stand-in for the Expo runtime's promise under the name the bundled, R8-processed code gives it.
package unnamed;

public interface PromiseContinuation extends expo.modules.kotlin.Promise {
}
