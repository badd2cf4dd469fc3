/*
 * Collects the fields of a Message and then builds it, clones itself, or merges in parsed or
 * existing messages. bitField records which singular fields are set and, for each list, whether
 * the builder owns a private mutable copy. buildPartial converts these presence bits into the
 * message's compact layout and freezes owned lists. mergeFromMessage overwrites set scalars,
 * merges set sub-messages and appends lists. Lists are copy-on-write: a list adopted from another
 * message, or handed to a built message, is shared with its bit clear, and the builder copies it
 * into a new ArrayList before its first append.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder3 extends t72 {
   /**
    * Bits 1, 2, 4, 8, 16, 64, 128, 4096 and 16384 mark width, height, depth, label, count, tag,
    * sequence, range and container as set. Bits 32, 256, 512, 1024, 2048, 8192, 32768, 65536 and
    * 131072 mean items, names, values, flags, options, entries, keys, groups and extras are
    * private ArrayLists.
    */
   public int bitField;
   public int width;
   public int height;
   public int depth;
   public BlobValue label;
   public int count;
   public List items;
   public BlobValue tag;
   public int sequence;
   public List names;
   public List values;
   public List flags;
   public List options;
   public Location range;
   public List entries;
   public Container container;
   public List keys;
   public List groups;
   public List extras;

   /**
    * Width and height start at 6, sub-messages at their default instances and every list at the
    * shared immutable empty list. bitField stays 0, so these defaults are not reported as set.
    */
   public static MessageBuilder3 create() {
      MessageBuilder3 builder = new MessageBuilder3();
      builder.width = 6;
      builder.height = 6;
      BlobValue defaultBlob = BlobValue.DEFAULT_INSTANCE;
      builder.label = defaultBlob;
      List emptyList = Collections.EMPTY_LIST;
      builder.items = emptyList;
      builder.tag = defaultBlob;
      builder.names = emptyList;
      builder.values = emptyList;
      builder.flags = emptyList;
      builder.options = emptyList;
      builder.range = Location.DEFAULT_INSTANCE;
      builder.entries = emptyList;
      builder.container = Container.DEFAULT_INSTANCE;
      builder.keys = emptyList;
      builder.groups = emptyList;
      builder.extras = emptyList;
      return builder;
   }

   @Override
   public final o1 a() {
      // Unlike buildPartial, this throws qu when result.b() returns false.
      Message result = this.buildPartial();
      if (!result.b()) {
         throw new qu();
      }
      return result;
   }

   @Override
   public final Object clone() {
      // buildPartial freezes this builder's owned lists and clears their bits, so the clone adopts
      // the same lists and either builder copies before appending.
      MessageBuilder3 copy = create();
      Message partial = this.buildPartial();
      copy.mergeFromMessage(partial);
      return copy;
   }

   // Parses a message and merges it; a partially read message is still merged before rethrowing.
   @Override
   public final q72 d(xl0 input, wp1 registry) throws ep2 {
      Message partial = null;
      Message parsed;
      try {
         try {
            // Throws NullPointerException if PARSER is null; the Message constructor does the
            // actual reading from input.
            Message.PARSER.getClass();
            parsed = new Message(input, registry);
         } catch (ep2 e) {
            // e.X may be null, and in that case nothing is merged before the rethrow.
            partial = (Message) e.X;
            throw e;
         }
      } catch (Throwable t) {
         if (partial != null) {
            this.mergeFromMessage(partial);
         }
         throw t;
      }

      // Parsing merges rather than replaces, so parsing onto a filled builder appends to lists and
      // combines set sub-messages.
      this.mergeFromMessage(parsed);
      return this;
   }

   @Override
   public final q72 e(x72 message) {
      // A non-Message argument throws ClassCastException before any field changes.
      this.mergeFromMessage((Message) message);
      return this;
   }

   // Copies the builder state into a new message, mapping builder presence bits to message bits.
   public final Message buildPartial() {
      Message result = new Message(this);
      // fromBits is a snapshot. The list branches clear bits in this.bitField as they go, while
      // the scalar bits are read from the snapshot.
      int fromBits = this.bitField;
      int toBits;
      // Example: bitField 192 (tag and sequence set) yields toBits 96, because builder bit 64 maps
      // to message bit 32 and builder bit 128 maps to message bit 64.
      if ((fromBits & 1) == 1) {
         toBits = 1;
      } else {
         toBits = 0;
      }

      result.width = this.width;
      if ((fromBits & 2) == 2) {
         toBits |= 2;
      }

      result.height = this.height;
      if ((fromBits & 4) == 4) {
         toBits |= 4;
      }

      result.depth = this.depth;
      if ((fromBits & 8) == 8) {
         toBits |= 8;
      }

      result.label = this.label;
      if ((fromBits & 16) == 16) {
         toBits |= 16;
      }

      result.count = this.count;
      if ((fromBits & 32) == 32) {
         // The message receives an unmodifiable view, and clearing bit 32 makes the builder copy
         // before its next append. Otherwise, appending to the underlying ArrayList would change
         // the already built message.
         this.items = Collections.unmodifiableList(this.items);
         this.bitField &= -33;
      }

      result.items = this.items;
      if ((fromBits & 64) == 64) {
         toBits |= 32;
      }

      result.tag = this.tag;
      if ((fromBits & 128) == 128) {
         toBits |= 64;
      }

      result.sequence = this.sequence;
      if ((this.bitField & 256) == 256) {
         // The same freeze-and-clear step follows for names, values, flags, options, entries,
         // keys, groups and extras; no list has a presence bit in the message.
         this.names = Collections.unmodifiableList(this.names);
         this.bitField &= -257;
      }

      result.names = this.names;
      if ((this.bitField & 512) == 512) {
         this.values = Collections.unmodifiableList(this.values);
         this.bitField &= -513;
      }

      result.values = this.values;
      if ((this.bitField & 1024) == 1024) {
         this.flags = Collections.unmodifiableList(this.flags);
         this.bitField &= -1025;
      }

      result.flags = this.flags;
      if ((this.bitField & 2048) == 2048) {
         this.options = Collections.unmodifiableList(this.options);
         this.bitField &= -2049;
      }

      result.options = this.options;
      // range and container move to message bits 128 and 256, the highest bits toBits can hold.
      if ((fromBits & 4096) == 4096) {
         toBits |= 128;
      }

      result.range = this.range;
      if ((this.bitField & 8192) == 8192) {
         this.entries = Collections.unmodifiableList(this.entries);
         this.bitField &= -8193;
      }

      result.entries = this.entries;
      if ((fromBits & 16384) == 16384) {
         toBits |= 256;
      }

      result.container = this.container;
      if ((this.bitField & 32768) == 32768) {
         this.keys = Collections.unmodifiableList(this.keys);
         this.bitField &= -32769;
      }

      result.keys = this.keys;
      if ((this.bitField & 65536) == 65536) {
         this.groups = Collections.unmodifiableList(this.groups);
         this.bitField &= -65537;
      }

      result.groups = this.groups;
      if ((this.bitField & 131072) == 131072) {
         this.extras = Collections.unmodifiableList(this.extras);
         this.bitField &= -131073;
      }

      result.extras = this.extras;
      // Lists carry no presence bit, so in the built message an unset list is indistinguishable
      // from an empty one.
      result.bitField = toBits;
      return result;
   }

   // Merges the set fields of another message; repeated fields are appended.
   public final void mergeFromMessage(Message other) {
      // This is an identity check: only the shared default instance is skipped outright, and any
      // other message is inspected field by field.
      if (other != Message.DEFAULT_INSTANCE) {
         int otherBits = other.bitField;
         // Scalars are overwritten: if other carries width 10, a builder width of 6 becomes 10 and
         // bit 1 is set.
         if ((otherBits & 1) == 1) {
            int otherWidth = other.width;
            this.bitField |= 1;
            this.width = otherWidth;
         }

         if ((otherBits & 2) == 2) {
            int otherHeight = other.height;
            this.bitField |= 2;
            this.height = otherHeight;
         }

         if ((otherBits & 4) == 4) {
            int otherDepth = other.depth;
            this.bitField |= 4;
            this.depth = otherDepth;
         }

         if ((otherBits & 8) == 8) {
            BlobValue otherLabel = other.label;
            BlobValue currentLabel = this.label;
            // A set, non-default label is combined with other's through a BlobBuilder. Otherwise
            // other's label simply replaces it, even when it is the default instance.
            if ((this.bitField & 8) == 8 && currentLabel != BlobValue.DEFAULT_INSTANCE) {
               BlobBuilder labelBuilder = BlobValue.newBuilder(currentLabel);
               labelBuilder.mergeFrom(otherLabel);
               this.label = labelBuilder.build();
            } else {
               this.label = otherLabel;
            }

            this.bitField |= 8;
         }

         if ((other.bitField & 16) == 16) {
            int otherCount = other.count;
            this.bitField |= 16;
            this.count = otherCount;
         }

         // An empty builder list adopts other's list and clears bit 32 to mark it shared. A
         // non-empty list is first copied unless bit 32 marks it private, so other's list is never
         // written. Example: shared [a] plus other [b] gives a new ArrayList [a, b] with bit 32
         // set.
         if (!other.items.isEmpty()) {
            if (this.items.isEmpty()) {
               this.items = other.items;
               this.bitField &= -33;
            } else {
               if ((this.bitField & 32) != 32) {
                  this.items = new ArrayList(this.items);
                  this.bitField |= 32;
               }

               this.items.addAll(other.items);
            }
         }

         // Message bit 32 holds tag and maps back to builder bit 64. Likewise, 64 maps to 128 for
         // sequence, 128 to 4096 for range and 256 to 16384 for container.
         if ((other.bitField & 32) == 32) {
            BlobValue otherTag = other.tag;
            BlobValue currentTag = this.tag;
            if ((this.bitField & 64) == 64 && currentTag != BlobValue.DEFAULT_INSTANCE) {
               BlobBuilder tagBuilder = BlobValue.newBuilder(currentTag);
               tagBuilder.mergeFrom(otherTag);
               this.tag = tagBuilder.build();
            } else {
               this.tag = otherTag;
            }

            this.bitField |= 64;
         }

         if ((other.bitField & 64) == 64) {
            int otherSequence = other.sequence;
            this.bitField |= 128;
            this.sequence = otherSequence;
         }

         // names, values, flags, options, entries, keys, groups and extras follow the same
         // adopt-or-copy-then-append rule as items, each with its own bit.
         if (!other.names.isEmpty()) {
            if (this.names.isEmpty()) {
               this.names = other.names;
               this.bitField &= -257;
            } else {
               if ((this.bitField & 256) != 256) {
                  this.names = new ArrayList(this.names);
                  this.bitField |= 256;
               }

               this.names.addAll(other.names);
            }
         }

         if (!other.values.isEmpty()) {
            if (this.values.isEmpty()) {
               this.values = other.values;
               this.bitField &= -513;
            } else {
               if ((this.bitField & 512) != 512) {
                  this.values = new ArrayList(this.values);
                  this.bitField |= 512;
               }

               this.values.addAll(other.values);
            }
         }

         if (!other.flags.isEmpty()) {
            if (this.flags.isEmpty()) {
               this.flags = other.flags;
               this.bitField &= -1025;
            } else {
               if ((this.bitField & 1024) != 1024) {
                  this.flags = new ArrayList(this.flags);
                  this.bitField |= 1024;
               }

               this.flags.addAll(other.flags);
            }
         }

         if (!other.options.isEmpty()) {
            if (this.options.isEmpty()) {
               this.options = other.options;
               this.bitField &= -2049;
            } else {
               if ((this.bitField & 2048) != 2048) {
                  this.options = new ArrayList(this.options);
                  this.bitField |= 2048;
               }

               this.options.addAll(other.options);
            }
         }

         if ((other.bitField & 128) == 128) {
            Location otherRange = other.range;
            Location currentRange = this.range;
            if ((this.bitField & 4096) == 4096 && currentRange != Location.DEFAULT_INSTANCE) {
               LocationBuilder rangeBuilder = Location.newBuilder(currentRange);
               rangeBuilder.mergeFrom(otherRange);
               this.range = rangeBuilder.build();
            } else {
               this.range = otherRange;
            }

            this.bitField |= 4096;
         }

         if (!other.entries.isEmpty()) {
            if (this.entries.isEmpty()) {
               this.entries = other.entries;
               this.bitField &= -8193;
            } else {
               if ((this.bitField & 8192) != 8192) {
                  this.entries = new ArrayList(this.entries);
                  this.bitField |= 8192;
               }

               this.entries.addAll(other.entries);
            }
         }

         if ((other.bitField & 256) == 256) {
            Container otherContainer = other.container;
            Container currentContainer = this.container;
            // Unlike label, tag and range, container is merged by starting a fresh
            // ContainerBuilder with an empty items list and merging the current and the incoming
            // containers in turn.
            if ((this.bitField & 16384) == 16384 && currentContainer != Container.DEFAULT_INSTANCE) {
               ContainerBuilder containerBuilder = new ContainerBuilder(0);
               containerBuilder.items = Collections.EMPTY_LIST;
               containerBuilder.mergeFrom(currentContainer);
               containerBuilder.mergeFrom(otherContainer);
               this.container = containerBuilder.build();
            } else {
               this.container = otherContainer;
            }

            this.bitField |= 16384;
         }

         if (!other.keys.isEmpty()) {
            if (this.keys.isEmpty()) {
               this.keys = other.keys;
               this.bitField &= -32769;
            } else {
               if ((this.bitField & 32768) != 32768) {
                  this.keys = new ArrayList(this.keys);
                  this.bitField |= 32768;
               }

               this.keys.addAll(other.keys);
            }
         }

         if (!other.groups.isEmpty()) {
            if (this.groups.isEmpty()) {
               this.groups = other.groups;
               this.bitField &= -65537;
            } else {
               if ((this.bitField & 65536) != 65536) {
                  this.groups = new ArrayList(this.groups);
                  this.bitField |= 65536;
               }

               this.groups.addAll(other.groups);
            }
         }

         if (!other.extras.isEmpty()) {
            if (this.extras.isEmpty()) {
               this.extras = other.extras;
               this.bitField &= -131073;
            } else {
               if ((this.bitField & 131072) != 131072) {
                  this.extras = new ArrayList(this.extras);
                  this.bitField |= 131072;
               }

               this.extras.addAll(other.extras);
            }
         }

         this.f(other);
         this.X = this.X.k(other.Y);
      }
   }
}
