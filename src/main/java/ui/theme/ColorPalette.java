/*
 * Groups a theme's colors: two single colors, white and accent, plus ColorGroup shade ramps for
 * neutral, primary, secondary and tertiary. The static defaultPalette is built once at class load
 * from literal values, each passed through g0_2.d, and it is the only instance this code creates.
 * The constructor takes twelve arguments in fixed positions, so argument order alone decides which
 * group lands in which field.
 */
package ui.theme;

import y1.g0_2;

public final class ColorPalette {
    /**
     * The first value becomes white and the second accent. The ten ColorGroups that follow map in
     * order to neutral, primary, secondary, grey, tertiary, warning, secondaryVariant,
     * neutralVariant, backgroundVariant and emphasised. Tertiary is therefore the fifth group, not
     * the fourth, and each group lists its fourteen shades lowest first.
     */
    public static final ColorPalette defaultPalette = new ColorPalette(g0_2.d(4294967295L), g0_2.d(4278390294L), new ColorGroup(g0_2.d(4294441467L), g0_2.d(4293915639L), g0_2.d(4293586931L), g0_2.d(4293323502L), g0_2.d(4292665572L), g0_2.d(4291678679L), g0_2.d(4289771198L), g0_2.d(4287929509L), g0_2.d(4286811800L), g0_2.d(4285759628L), g0_2.d(4283655539L), g0_2.d(4282339679L), g0_2.d(4281089612L), g0_2.d(4279838256L)), new ColorGroup(g0_2.d(4294179838L), g0_2.d(4292998652L), g0_2.d(4291817467L), g0_2.d(4290636282L), g0_2.d(4289324024L), g0_2.d(4288011767L), g0_2.d(4286502646L), g0_2.d(4284731637L), g0_2.d(4282040811L), g0_2.d(4279869653L), g0_2.d(4278222767L), g0_2.d(4279325300L), g0_2.d(4279580492L), g0_2.d(4278198323L)), new ColorGroup(g0_2.d(4294180086L), g0_2.d(4292868071L), g0_2.d(4291490265L), g0_2.d(4290177994L), g0_2.d(4288734652L), g0_2.d(4287225774L), g0_2.d(4285520289L), g0_2.d(4283618195L), g0_2.d(4280732806L), g0_2.d(4279548532L), g0_2.d(4280589417L), g0_2.d(4280056922L), g0_2.d(4279524426L), g0_2.d(4279056949L)), new ColorGroup(g0_2.d(4294966257L), g0_2.d(4294832858L), g0_2.d(4294830531L), g0_2.d(4294762669L), g0_2.d(4294760086L), g0_2.d(4294823041L), g0_2.d(4294820459L), g0_2.d(4294883158L), g0_2.d(4294945600L), g0_2.d(4294678295L), g0_2.d(4294017811L), g0_2.d(4290993411L), g0_2.d(4288888066L), g0_2.d(4285211653L)), new ColorGroup(g0_2.d(4294963952L), g0_2.d(4294958295L), g0_2.d(4294887359L), g0_2.d(4294750632L), g0_2.d(4294482834L), g0_2.d(4294149245L), g0_2.d(4293749865L), g0_2.d(4293284437L), g0_2.d(4292751939L), g0_2.d(4291504441L), g0_2.d(4289731883L), g0_2.d(4287436330L), g0_2.d(4284879662L), g0_2.d(4282848039L)), new ColorGroup(g0_2.d(4294046207L), g0_2.d(4293190911L), g0_2.d(4292269823L), g0_2.d(4291414527L), g0_2.d(4290493439L), g0_2.d(4289177599L), g0_2.d(4288256511L), g0_2.d(4287335423L), g0_2.d(4286019583L), g0_2.d(4284835289L), g0_2.d(4283650994L), g0_2.d(4282269317L), g0_2.d(4281479787L), g0_2.d(4280361287L)), new ColorGroup(g0_2.d(4293721083L), g0_2.d(4292605943L), g0_2.d(4290310384L), g0_2.d(4287949032L), g0_2.d(4285587680L), g0_2.d(4283751130L), g0_2.d(4281521107L), g0_2.d(4279356620L), g0_2.d(4279288000L), g0_2.d(4279219380L), g0_2.d(4279081369L), g0_2.d(4278876794L), g0_2.d(4278738012L), g0_2.d(4278463789L)), new ColorGroup(g0_2.d(4294373371L), g0_2.d(4293780216L), g0_2.d(4292658672L), g0_2.d(4291471593L), g0_2.d(4290680035L), g0_2.d(4289888734L), g0_2.d(4289360859L), g0_2.d(4288767191L), g0_2.d(4288371413L), g0_2.d(4287778257L), g0_2.d(4287184333L), g0_2.d(4285083550L), g0_2.d(4283573627L), g0_2.d(4281800786L)), new ColorGroup(g0_2.d(4294963691L), g0_2.d(4294960857L), g0_2.d(4294954162L), g0_2.d(4294947468L), g0_2.d(4294943091L), g0_2.d(4294938713L), g0_2.d(4294935879L), g0_2.d(4294932275L), g0_2.d(4294927898L), g0_2.d(4294923520L), g0_2.d(4293217536L), g0_2.d(4289870848L), g0_2.d(4286589696L), g0_2.d(4283243008L)), new ColorGroup(g0_2.d(4293784571L), g0_2.d(4292798968L), g0_2.d(4290630640L), g0_2.d(4288462569L), g0_2.d(4286951395L), g0_2.d(4285506014L), g0_2.d(4284520411L), g0_2.d(4283337687L), g0_2.d(4282614997L), g0_2.d(4281629393L), g0_2.d(4280446669L), g0_2.d(4280114862L), g0_2.d(4279782799L), g0_2.d(4279186012L)));
    /**
     * Single color values, unlike the ColorGroup fields, each of which carries a fourteen-shade
     * ramp.
     */
    public final long accent;
    public final ColorGroup neutral;
    public final ColorGroup primary;
    public final ColorGroup secondary;
    public final ColorGroup tertiary;
    public final long white;

    /**
     * Group references are kept as passed, not copied. ColorGroup's fields are all final longs, so
     * a shared group cannot change under a palette.
     */
    public ColorPalette(long white, long accent, ColorGroup neutral, ColorGroup primary, ColorGroup secondary, ColorGroup grey, ColorGroup tertiary, ColorGroup warning, ColorGroup secondaryVariant, ColorGroup neutralVariant, ColorGroup backgroundVariant, ColorGroup emphasised) {
        this.white = white;
        this.accent = accent;
        this.neutral = neutral;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
