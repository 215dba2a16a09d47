/*
 * On each level load, calls m_83492_ on the level's m_6188_ result with a fixed list of eighteen
 * names. The list covers the names the title procedures look up with m_83489_: leviathan,
 * monstrosity, naga, night_lich, remnant, umvuthi and void_blossom. A name added to a title
 * procedure must also be added here, or that procedure's lookup yields null and the team add is
 * skipped. The names are used exactly as written.
 */
package net.weldato.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TitleGiveProcedure {
	@SubscribeEvent
	public static void onWorldLoad(LevelEvent.Load event) {
		// LevelEvent.Load fires once for each level that loads, so these calls repeat for every
		// dimension.
		execute(event, event.getLevel());
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Every call repeats the Level check. A LevelAccessor that is not a Level makes the whole
		// method a no-op.
		if (world instanceof Level _level)
			_level.m_6188_().m_83492_("wither");
		if (world instanceof Level _level)
			_level.m_6188_().m_83492_("ender_dragon");
		if (world instanceof Level _level)
			_level.m_6188_().m_83492_("elder_guardian");
		if (world instanceof Level _level)
			_level.m_6188_().m_83492_("warden");
		if (world instanceof Level _level)
			_level.m_6188_().m_83492_("void_blossom");
		if (world instanceof Level _level)
			_level.m_6188_().m_83492_("night_lich");
		if (world instanceof Level _level)
			_level.m_6188_().m_83492_("guantlet");
		if (world instanceof Level _level)
			_level.m_6188_().m_83492_("obsidilith");
		if (world instanceof Level _level)
			_level.m_6188_().m_83492_("wroughnought");
		if (world instanceof Level _level)
			_level.m_6188_().m_83492_("frostmaw");
		if (world instanceof Level _level)
			_level.m_6188_().m_83492_("naga");
		if (world instanceof Level _level)
			_level.m_6188_().m_83492_("umvuthi");
		if (world instanceof Level _level)
			_level.m_6188_().m_83492_("ender_guardian");
		if (world instanceof Level _level)
			_level.m_6188_().m_83492_("harbringer");
		if (world instanceof Level _level)
			_level.m_6188_().m_83492_("ignis");
		if (world instanceof Level _level)
			_level.m_6188_().m_83492_("leviathan");
		if (world instanceof Level _level)
			_level.m_6188_().m_83492_("remnant");
		if (world instanceof Level _level)
			_level.m_6188_().m_83492_("monstrosity");
	}
}
