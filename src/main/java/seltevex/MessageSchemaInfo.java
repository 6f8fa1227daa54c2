/*
 * Keeps a message's default instance, schema string and object table, and decodes the leading
 * flags value once at construction.
 */
package seltevex;

public final class MessageSchemaInfo implements MessageInfo {
  public final MessageLite defaultInstance;
  public final String info;
  public final Object[] objects;
  public final int flags;

  public MessageSchemaInfo(MessageLite defaultInstance, String info, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.info = info;
    this.objects = objects;

    int position = 0;

    // Decode the flags
    int next = info.charAt(position++);
    // Characters from 0xD800 up give 13 bits each, low bits first, until a smaller character ends
    // the run; for example, 0xE001 then 0x0002 gives 1 | 2 << 13 = 16385.
    if (next < 0xD800) {
      flags = next;
    } else {
      int result = next & 0x1FFF;
      int shift = 13;
      while ((next = info.charAt(position++)) >= 0xD800) {
        result |= (next & 0x1FFF) << shift;
        shift += 13;
      }

      result |= next << shift;
      flags = result;
    }
  }

  @Override
  public int getSyntax() {
    return (flags & 0x1) == 0x1 ? 1 : 2;
  }

  @Override
  public boolean isMessageSetWireFormat() {
    return (flags & 0x2) == 0x2;
  }

  @Override
  public MessageLite getDefaultInstance() {
    return defaultInstance;
  }
}
