package unnamed;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Parcel;
import java.util.function.Function;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MiscValueTypesTest {
    @Test
    public void valueTypesCompareByContent() {
        assertEquals(new CameraBackendId("back"), new CameraBackendId("back"));
        assertEquals("CameraBackendId(value=back)", new CameraBackendId("back").toString());
        PrequestContext prequest = new PrequestContext();
        assertEquals(new ExternalPrivacyContext(prequest), new ExternalPrivacyContext(prequest));
        assertNotEquals(new ExternalPrivacyContext(prequest), new ExternalPrivacyContext(new PrequestContext()));

        SampleWindowBuilder builder = new SampleWindowBuilder();
        builder.startMillis = 1;
        builder.endMillis = 5;
        assertEquals(new SampleWindow(builder), new SampleWindow(builder));
        builder.ratio = Float.NaN;
        assertNotEquals(new SampleWindow(builder), new SampleWindow(builder));

        CameraTaskExecutor executor = new CameraTaskExecutor(Runnable::run);
        assertEquals(new ThreadConfig(null, 0), new ThreadConfig(executor, 8));
        assertNotEquals(new ThreadConfig(null, 0), new ThreadConfig(executor, 0));

        MutableHolder holder = new MutableHolder(3);
        assertEquals("null", holder.toString());
        holder.value = 4;
        assertEquals("4", holder.toString());
    }

    @Test
    public void compoundComparatorConsultsSecondOnTiesOnly() {
        KeyComparator byLength = new KeyComparator((Function<String, Integer>) String::length);
        KeyComparator byText = new KeyComparator(Function.identity());
        CompoundComparator order = new CompoundComparator(byLength, byText);
        assertTrue(order.compare("zz", "aaa") < 0);
        assertTrue(order.compare("ab", "aa") > 0);
        assertEquals(0, order.compare("ab", "ab"));
        assertEquals(order, new CompoundComparator(byLength, byText));
        assertNotEquals(order, new CompoundComparator(byText, byLength));
    }

    @Test
    public void flagBundleKeepsSpecifiedApartFromValue() {
        Bundle bundle = new FlagBundle(true).toBundle();
        assertEquals(0, bundle.getInt("0", -1));
        assertTrue(bundle.getBoolean("1"));
        assertTrue(bundle.getBoolean("2"));
        assertFalse(new FlagBundle().toBundle().getBoolean("1", true));
        assertNotEquals(new FlagBundle(), new FlagBundle(false));
        assertEquals(new FlagBundle(false), new FlagBundle(false));
        assertEquals(new FlagBundle(true).hashCode(), new FlagBundle(true).hashCode());
    }

    @Test
    public void orientationRejectsOtherAngles() {
        assertEquals(new Orientation(270), new Orientation(270));
        for (int degrees : new int[] {-90, 45, 360}) {
            Exception e = assertThrows(IllegalArgumentException.class, () -> new Orientation(degrees));
            assertEquals("Unsupported orientation", e.getMessage());
        }
    }

    @Test
    public void stringBundleParcelableWritesEachPartUnderItsNumber() {
        String[] p = {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", null, "m", "n"};
        Parcel parcel = Parcel.obtain();
        new StringBundleParcelable(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8], p[9],
                p[10], p[11], p[12], p[13]).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        StringBundleParcelable read = StringBundleParcelable.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertArrayEquals(p, new String[] {read.part1, read.part2, read.part3, read.part4,
                read.part5, read.part6, read.part7, read.part8, read.part9, read.part10,
                read.part11, read.part12, read.part13, read.part14});
    }
}
