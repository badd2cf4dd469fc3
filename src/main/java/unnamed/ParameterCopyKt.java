/*
 * Copies value parameters onto a new owner and finds a class scope among a descriptor's
 * supertypes. copyValueParameters zips new types with old parameters, so the result has as many
 * entries as the shorter list. Each copy keeps the old index, annotations, name, flags and source
 * but takes the paired new type. findClassScope picks the first supertype whose classifier is a
 * class or enum class. It returns that class's scope when the scope is a k23, and otherwise
 * repeats the search from that class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public abstract class ParameterCopyKt {
    public static final ArrayList copyValueParameters(ArrayList newValueParameterTypes, List oldValueParameters, l62 newOwner) {
        newValueParameterTypes.size();
        oldValueParameters.size();

        List pairs = CollectionsKt.zip(newValueParameterTypes, oldValueParameters);
        // Sizes the result to the pair count; collectionSizeOrDefault falls back to 10 only for
        // iterables that are not collections.
        ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(pairs, 10));

        for (Iterator iterator = pairs.iterator(); iterator.hasNext(); ) {
            Pair pair = (Pair) iterator.next();

            x03 newType = (x03) pair.getFirst();
            t36 oldParameter = (t36) pair.getSecond();
            int index = oldParameter.j0;
            qa annotations = oldParameter.getAnnotations();
            dp3 name = oldParameter.getName();
            boolean borrowFirst = oldParameter.g1();
            boolean isDynamic = oldParameter.l0;
            boolean matchCount = oldParameter.m0;
            x03 elementType;
            // When the old parameter has n0 set, the copy's elementType is computed from the new
            // type through p71.d(newOwner); otherwise it is null.
            if (oldParameter.n0 != null) {
                int ignored = r71.a;
                vl3 module = p71.d(newOwner);
                elementType = module.g().f(newType);
            } else {
                elementType = null;
            }
            ib5 source = oldParameter.e();

            t36 item = new t36(newOwner,
                        null,
                        index,
                        annotations,
                        name,
                        newType,
                        borrowFirst,
                        isDynamic,
                        matchCount,
                        elementType,
                        source);

            destination.add(item);
        }

        return destination;
    }

    public static final k23 findClassScope(rl3 descriptor) {
        int ignored = r71.a;
        Iterator iterator = descriptor.Z().F().b().iterator();
        rl3 found = null;

        while (iterator.hasNext()) {
            x03 type = (x03) iterator.next();

            if (n03.x(type))
                continue;

            fk0 classifier = type.F().a();

            if (p71.m(classifier, rj0.CLASS) ||
                    p71.m(classifier, rj0.ENUM_CLASS)) {
                found = (rl3) classifier;
                break;
            }
        }

        // Null when no supertype is a class or enum class.
        if (found == null) {
            return null;
        } else {
            bi3 scope = found.F();
            k23 classScope = scope instanceof k23 ? (k23) scope : null;
            // Walk up the superclass chain until a scope of the expected kind is found.
            return classScope == null ? findClassScope(found) : classScope;
        }
    }
}
