/*
 * JUnit tests of giving. They read results from the inventories and from the lines the stub world
 * and player print for a swing, a sound and a particle. The mod is loaded once for the whole
 * class. Each test gets a fresh game with the option on and five apples in Alice's slot 0, and a
 * test may call setUp again to reset between cases.
 */
package give;

import static give.GiveExample.*;
import static give.core.MTPacketHandler.*;
import static org.junit.jupiter.api.Assertions.*;

import give.core.*;
import give.network.MTMessageGive;

import java.io.*;
import java.util.*;

import net.minecraft.client.entity.player.*;
import net.minecraft.client.gui.screen.*;
import net.minecraft.client.gui.screen.inventory.*;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.*;
import net.minecraft.entity.player.*;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.dimension.DimensionType;

import org.junit.jupiter.api.*;

class GiveTest {
	@BeforeAll
	static void loadTheMod() {
		loadMod();
	}

	@BeforeEach
	void setUp() {
		newGame();
		// The option is static and shared, so resetting it here stops a test that turns it off
		// from affecting the next one.
		MTConfig.CLIENT.withLove.set(true);
		put(giver, 0, "apple", 5);
	}

	/** what the stand-in renderer printed */
	static String shown(Runnable action) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Autoflush makes every println reach bytes before System.out is restored.
		System.setOut(new PrintStream(bytes, true));
		action.run();
		System.setOut(out);
		return bytes.toString();
	}

	static void put(PlayerEntity player, int slot, String item, int count) {
		player.field_71071_by.func_70299_a(slot, new ItemStack(item, count, 64));
	}

	static String at(PlayerEntity player, int slot) {
		return player.field_71071_by.func_70301_a(slot).toString();
	}

	@Test
	void giveInTheWorldGivesOneItemThenTheStackWithCtrl() {
		assertTrue(KeyBinding.REGISTERED.contains(MTKeyBindings.keyGive));
		// A single G moves one apple: Alice keeps 4 and Bob's selected slot 0 gets 1.
		String shown = shown(() -> pressGive(false));
		assertEquals("4 apple, 1 apple", at(giver, 0) + ", " + at(receiver, 0));
		// Lines appear in this order: Alice's swing, then the sound, then a heart, each followed
		// by a line break.
		assertTrue(shown.matches("swing MAIN_HAND of Alice\\s+sound.*\\s+particle heart.*\\s+"), shown);
		pressGive(true);
		assertEquals("0 apple, 5 apple", at(giver, 0) + ", " + at(receiver, 0));
		// Makes the client Bob the local player, so the client handler runs in Bob's game and must
		// print Bob's swing.
		mc.field_71439_g = (ClientPlayerEntity) ((EntityRayTraceResult) mc.field_71476_x).func_216348_a();
		assertTrue(shown(() -> sendTo(new MTMessageGive(receiver, giver), receiver)).startsWith("swing MAIN_HAND of Bob"));
	}

	@Test
	void giveFromTheOpenInventoryGivesTheSlotUnderTheMouse() {
		put(giver, 10, "bread", 3);
		put(giver, 1, "stone", 1);
		mc.field_71462_r = new InventoryScreen(mc.field_71439_g);
		// a crafting slot, whose index 1 is no slot of the player's, gives nothing
		moveMouseOverSlot(1);
		pressGive(false);
		// slot 10 at 26 84, in the screen at 125 37 of the window scaled by 2, spans x 300 to 336, where empty slot 11 begins
		mc.field_71417_B.y = 258;
		// At 336 the mouse is on the empty slot 11 and nothing is given; at 300, the left edge of
		// slot 10, one bread goes.
		for (double x : new double[] {336, 300}) {
			mc.field_71417_B.x = x;
			pressGive(false);
		}
		// A plain ContainerScreen shows the same slots but gives nothing, so in total only one
		// bread has moved.
		mc.field_71462_r = new ContainerScreen<>(mc.field_71439_g.field_71069_bz);
		pressGive(false);
		assertEquals("2 bread, 1 stone, 1 bread", at(giver, 10) + ", " + at(giver, 1) + ", " + at(receiver, 0));
		// The creative screen does give: Ctrl moves Alice's remaining 2 bread onto Bob's 1.
		mc.field_71462_r = new CreativeScreen(mc.field_71439_g);
		pressGive(true);
		assertEquals("3 bread", at(receiver, 0));
	}

	@Test
	void heartsOffKeepsTheSound() {
		MTConfig.CLIENT.withLove.set(false);
		// The swing and the sound still print, but no particle line follows.
		assertTrue(shown(() -> pressGive(false)).matches("swing.*\\s+sound.*\\s+"));
	}

	@Test
	void sendingReachesThePlayersNearInTheDimensionAndNotExcluded() {
		MTMessageGive message = new MTMessageGive(receiver, giver);
		// Puts Bob 2 blocks along x from Alice.
		receiver.field_70165_t = 2.0;
		// Alice, the local player, is at 0 0 0
		Runnable[] reaching = {
				() -> sendToNear(message, 600.0, 0.0, 0.0, 0.0, null),
				() -> sendToNear(message, receiver, 2.1),
				() -> sendToDimension(message, giver.field_71093_bK),
				() -> sendToAll(message, receiver)};
		// A range of exactly 2.0 around Bob misses Alice at distance 2, and excluding Alice along
		// with Bob from sendToAll leaves no client that prints.
		Runnable[] notReaching = {
				() -> sendToNear(message, receiver, 2.0),
				() -> sendToDimension(message, new DimensionType()),
				() -> sendToAll(message, receiver, giver)};
		// Only Alice's client prints, so a send reaches her when a sound line appears and misses
		// when nothing at all prints.
		for (Runnable send : reaching) assertTrue(shown(send).contains("sound"));
		for (Runnable send : notReaching) assertEquals("", shown(send));
	}

	@Test
	void theReceiverFillsFromItsSelectedSlotToTheOffhandAndTheGiverKeepsWhatDidNotFit() {
		put(giver, 0, "apple", 64);
		// Bob's selected slot is 2, which is where filling starts.
		receiver.field_71071_by.field_70461_c = 2;
		// full slots from, to, then where one apple goes
		for (int[] step : new int[][] {{0, 0, 2}, {2, 3, 0}, {0, 9, 9}, {0, 36, 40}}) {
			// Puts full stacks of stone in slots step[0] up to, but not including, step[1], and
			// empties every other slot with a count of 0. The apple then goes to the selected slot
			// 2, to slot 0 once slot 2 is full, to 9 after the hotbar, and to the offhand 40 after
			// the main slots, skipping the armour slots.
			for (int i = 0; i < 41; i++) put(receiver, i, "stone", i >= step[0] && i < step[1] ? 64 : 0);
			pressGive(false);
			assertEquals("1 apple", at(receiver, step[2]));
		}
		put(receiver, 40, "apple", 61);
		pressGive(true);
		// Alice has 60 apples left after the four steps. Only 3 fit onto Bob's 61, armour slots 36
		// to 39 stay unused, and she keeps 57.
		assertEquals("57 apple, 64 apple", at(giver, 0) + ", " + at(receiver, 40));
		// With no room anywhere, G plays no sound and takes nothing.
		assertFalse(shown(() -> pressGive(false)).contains("sound"));
		assertEquals("57 apple", at(giver, 0));
	}

	@Test
	void theServerRefusesASlotOutsideTheInventory() {
		put(giver, 40, "apple", 5);
		// The server refuses -1 and 41, which lie outside the 41 slots; only 40, the offhand,
		// gives up one apple.
		for (int slot : new int[] {-1, 41, 40}) sendToServer(new MTMessageGive(receiver, slot, false));
		assertEquals("4 apple", at(giver, 40));
	}

	@Test
	void theClientSendsNothingWhileTheGiverMayNotGiveOrLooksAtNoPlayer() {
		// Each case resets the game and then sets one condition that must stop G: a screen that is
		// not a container, a nonzero field_70172_ad, death, sleep, elytra flight, spectating, or a
		// crosshair on an entity that is not a player.
		for (Runnable stop : new Runnable[] {
				() -> mc.field_71462_r = new Screen(),
				() -> mc.field_71439_g.field_70172_ad = 1,
				() -> mc.field_71439_g.dead = true,
				() -> mc.field_71439_g.sleeping = true,
				() -> mc.field_71439_g.elytraFlying = true,
				() -> mc.field_71439_g.spectator = true,
				() -> mc.field_71476_x = new EntityRayTraceResult(new Entity(mc.field_71441_e))}) {
			setUp();
			stop.run();
			pressGive(false);
			assertEquals("5 apple", at(giver, 0));
		}
		setUp();
		put(giver, 0, "air", 0);
		// With a count of 0 Alice's hand is empty, so only the swing line appears, with no sound
		// or particle.
		assertTrue(shown(() -> pressGive(false)).matches("swing[^\\n]*\\s+"), "an empty hand swings");
	}
}
