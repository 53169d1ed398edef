/* Stand-in for the ByteDance ad SDK (stubs/), which no registry serves: the members this project calls. */
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
	private String codeId;

	public String getCodeId() {
		return codeId;
	}

	public static final class Builder {
		private final AdSlot slot = new AdSlot();

		public Builder setCodeId(String codeId) {
			slot.codeId = codeId;
			return this;
		}

		/**
		 * These setters drop their values, which the ByteDance AdSlot keeps for the ad request.
		 */
		public Builder setSupportDeepLink(boolean support) {
			return this;
		}

		public Builder setExpressViewAcceptedSize(float width, float height) {
			return this;
		}

		public Builder setImageAcceptedSize(int width, int height) {
			return this;
		}

		public Builder setRewardName(String name) {
			return this;
		}

		public Builder setRewardAmount(int amount) {
			return this;
		}

		public Builder setUserID(String userId) {
			return this;
		}

		public Builder setOrientation(int orientation) {
			return this;
		}

		public AdSlot build() {
			return slot;
		}
	}
}
