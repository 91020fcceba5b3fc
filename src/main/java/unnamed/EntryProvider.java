package unnamed;

/** A {@link ValueProvider} that resolves an entry through its registry. */
public final class EntryProvider implements ValueProvider {

  public final ComponentRegistry registry;
  public final ComponentEntry entry;

  public EntryProvider(ComponentRegistry registry, ComponentEntry entry) {
    this.registry = registry;
    this.entry = entry;
  }

  /** Constructs a {@link ValueProvider} for the given {@code registry} and {@code entry}. */
  public static ValueProvider create(ComponentRegistry registry, ComponentEntry entry) {
    return new EntryProvider(registry, entry);
  }

  @Override
  public Object get() {
    // Nothing is cached here; each get calls resolve again with the same registry and entry.
    return ComponentRegistry.resolve(registry, entry);
  }

}
