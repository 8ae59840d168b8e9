/*
 * Checks that the factory returns a ComplexEPGSite and hands back the same instance on repeated
 * calls.
 */
package jp.dravatec.epg.site;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EPGSiteFactoryTest {
	@Test
	public void handsOutOneComplexEPGSite() {
		assertTrue(EPGSiteFactory.getEPGSite() instanceof ComplexEPGSite);
		assertSame(EPGSiteFactory.getEPGSite(), EPGSiteFactory.getEPGSite());
	}
}
