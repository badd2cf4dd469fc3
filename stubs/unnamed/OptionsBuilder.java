// Stand-in for a generated options builder.
package unnamed;

import java.util.List;

public interface OptionsBuilder {
    OptionsBuilder clearSource();

    OptionsBuilder setSource(SourceOption option);

    OptionsBuilder clearScope();

    OptionsBuilder setScope(ScopeOption option);

    OptionsBuilder setMode(ModeOption option);

    OptionsBuilder clearMode();

    OptionsBuilder setItems(List list);

    OptionsBuilder setKind(int kind);

    OptionsBuilder setLimit(LimitOption option);

    OptionsBuilder clearLimit();

    OptionsBuilder clearTag();

    OptionsBuilder clearFormat();

    OptionsBuilder setTag(TagOption option);

    OptionsBuilder setFormat(FormatOption option);

    OptionsBuilder clearTarget();

    OptionsBuilder setTarget(TargetOption option);

    BuiltOptions build();
}
