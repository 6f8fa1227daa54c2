/*
 * Single-method callback that receives a qb.d_2 instance to handle.
 */
package encoding;

public interface EncodeHandler {

    void handle(qb.d_2 state);

}
