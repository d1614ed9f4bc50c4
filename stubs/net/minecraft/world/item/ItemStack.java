// Stand-in for Minecraft's item stack.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.component.*;
import net.minecraft.world.entity.*;

/**
 * In hurtAndBreak, damage ignores the entity and slot, so unlike Minecraft there are no Unbreaking
 * or creative-mode checks; isEmpty also ignores air.
 */
public class ItemStack {
    private final Item item;
    private final Map<DataComponentType<?>, Object> components;
    private int count = 1;

    public ItemStack(Item item) {
        this.item = item;
        components = new LinkedHashMap<>(item.components);
    }

    public Item getItem() { return item; }
    public boolean isEmpty() { return count == 0; }
    public Map<DataComponentType<?>, Object> getComponents() { return components; }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }
    public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
    public void remove(DataComponentType<?> type) { components.remove(type); }
    public int getDamageValue() { return (Integer) components.getOrDefault(DataComponents.DAMAGE, 0); }
    public void setDamageValue(int damage) { set(DataComponents.DAMAGE, damage); }

    /** Adds damage; the stack breaks (empties) once it reaches its max damage. */
    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
        setDamageValue(getDamageValue() + amount);
        if (getDamageValue() >= get(DataComponents.MAX_DAMAGE)) count = 0;
    }
}
