/*
 * A change listener whose onChange does nothing, for fields that need no reaction.
 */
package unnamed;

final class NoOpValidatorListener
implements ContentGenerator
{
	NoOpValidatorListener(MainWindow owner)
	{
	}

	@Override
	public final void onChange()
	{
	}
}
