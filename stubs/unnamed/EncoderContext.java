// Stand-in for the encoder library's ObjectEncoderContext in another build.
package unnamed;

public interface EncoderContext {
}
